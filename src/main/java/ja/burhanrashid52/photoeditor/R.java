package ja.burhanrashid52.photoeditor;

public final class R {

    public static final class attr {
        public static final int photo_src = 2130969604;

        private attr() {
        }
    }

    public static final class drawable {
        public static final int ic_remove = 2131231246;
        public static final int rounded_border_tv = 2131231531;

        private drawable() {
        }
    }

    public static final class id {
        public static final int frmBorder = 2131427732;
        public static final int imgPhotoEditorClose = 2131427800;
        public static final int imgPhotoEditorImage = 2131427801;
        public static final int tvPhotoEditorText = 2131428373;

        private id() {
        }
    }

    public static final class layout {
        public static final int view_photo_editor_image = 2131624190;
        public static final int view_photo_editor_text = 2131624191;

        private layout() {
        }
    }

    public static final class styleable {
        public static final int[] PhotoEditorView = {2130969604};
        public static final int PhotoEditorView_photo_src = 0;

        private styleable() {
        }
    }

    private R() {
    }
}
