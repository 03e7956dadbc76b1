/*
 * Holds one translation entry as a plain Serializable bean, so it can be put into a Bundle and
 * handed to a dialog such as EditItemDialogFragment, which reads only its translationFrom text.
 * Besides the two texts, it carries language names and codes, two ids, a name, free content, a
 * state flag, and input and output images. The images are kept both as Drawable objects and as int
 * resource ids. Every field is set and read through simple accessors that do no validation.
 * Equality looks only at the two translation texts, while toString prints every field.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.speakandtranslate.pojo;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

public class ModelClass implements Serializable {

    /**
     * Defaults to 0 until set, like historyId; equals ignores both ids.
     */
    private int id;
    private boolean state;
    private int historyId;
    private String name;
    private String translationTo;
    private String translationFrom;
    private String languageTo;
    private String languageFrom;
    /**
     * The Drawable objects and the int resource ids below are set independently, so changing one
     * does not update the other.
     */
    private Drawable inputDrawable;
    private Drawable outputDrawable;

    /**
     * Stay 0 until their setters are called.
     */
    private int inputDrawableResource;
    private int outputDrawableResource;
    private String inputLangCode;
    private String outputLangCode;
    private String content;

    public void setInputDrawableResource(int inputDrawableResource) {
        this.inputDrawableResource = inputDrawableResource;
    }

    public void setOutputDrawableResource(int outputDrawableResource) {
        this.outputDrawableResource = outputDrawableResource;
    }

    public int getInputDrawableResource() {
        return inputDrawableResource;
    }

    public int getOutputDrawableResource() {
        return outputDrawableResource;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getInputLangCode() {
        return inputLangCode;
    }

    public void setInputLangCode(String inputLangCode) {
        this.inputLangCode = inputLangCode;
    }

    public String getOutputLangCode() {
        return outputLangCode;
    }

    public void setOutputLangCode(String outputLangCode) {
        this.outputLangCode = outputLangCode;
    }

    public Drawable getInputDrawable() {
        return inputDrawable;
    }

    public void setInputDrawable(Drawable inputDrawable) {
        this.inputDrawable = inputDrawable;
    }

    public Drawable getOutputDrawable() {
        return outputDrawable;
    }

    public void setOutputDrawable(Drawable outputDrawable) {
        this.outputDrawable = outputDrawable;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTranslationTo() {
        return translationTo;
    }

    public void setTranslationTo(String translationTo) {
        this.translationTo = translationTo;
    }

    public String getTranslationFrom() {
        return translationFrom;
    }

    public void setTranslationFrom(String translationFrom) {
        this.translationFrom = translationFrom;
    }

    public String getLanguageTo() {
        return languageTo;
    }

    public void setLanguageTo(String languageTo) {
        this.languageTo = languageTo;
    }

    public String getLanguageFrom() {
        return languageFrom;
    }

    public void setLanguageFrom(String languageFrom) {
        this.languageFrom = languageFrom;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getHistoryId() {
        return historyId;
    }

    public void setHistoryId(int historyId) {
        this.historyId = historyId;
    }


    /**
     * Two entries are equal when both texts match ignoring case. For example, "Hello"/"Hola"
     * equals "hello"/"HOLA" even if the ids, languages or names differ. A null or non-ModelClass
     * argument gives false. Collection methods that rely on equals, such as List.contains, indexOf
     * and remove, therefore match entries by these two texts alone.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ModelClass))
            return false;
        ModelClass objTo = (ModelClass) obj;
        return objTo.translationTo.equalsIgnoreCase(this.translationTo) && objTo.translationFrom.equalsIgnoreCase(this.translationFrom);
    }

    /**
     * Prints every field, including the Drawable objects through their own toString.
     */
    @Override
    public String toString() {
        return "ModelClass{" +
                "id=" + id +
                ", state=" + state +
                ", historyId=" + historyId +
                ", name='" + name + '\'' +
                ", translationTo='" + translationTo + '\'' +
                ", translationFrom='" + translationFrom + '\'' +
                ", languageTo='" + languageTo + '\'' +
                ", languageFrom='" + languageFrom + '\'' +
                ", inputDrawable=" + inputDrawable +
                ", outputDrawable=" + outputDrawable +
                ", inputDrawableResource=" + inputDrawableResource +
                ", outputDrawableResource=" + outputDrawableResource +
                ", inputLangCode='" + inputLangCode + '\'' +
                ", outputLangCode='" + outputLangCode + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}
