package hindi.chat.keyboard.helper

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import hindi.chat.keyboard.databinding.GradientTestBinding

class GradientTest: AppCompatActivity() {

    /**
     * Lazy because layoutInflater is not usable while the activity is being constructed; the first
     * access in onCreate inflates the layout.
     */
    private val binding: GradientTestBinding by lazy { GradientTestBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val rightToLeft = GradientDrawable.Orientation.RIGHT_LEFT//	Draw the gradient from the right to the left
        val leftToRight = GradientDrawable.Orientation.LEFT_RIGHT//	Draw the gradient from the left to the right
        val topToBottom = GradientDrawable.Orientation.TOP_BOTTOM//	Draw the gradient from the top to the bottom
        val bottomToTop = GradientDrawable.Orientation.BOTTOM_TOP//	Draw the gradient from the bottom to the top
        val tRtoBl = GradientDrawable.Orientation.TR_BL//	Draw the gradient along the TR BL diagonal
        val tLtoBr = GradientDrawable.Orientation.TL_BR//	Draw the gradient along the TL BR diagonal
        val blToTr = GradientDrawable.Orientation.BL_TR//	Draw the gradient along the BL-TR diagonal
        val brToTl = GradientDrawable.Orientation.BR_TL//	Draw the gradient along the BR TL diagonal

        binding.apply {

            gra1.setOnClickListener {
                applyGradient(
                    gradientColor(),
                    tLtoBr
                )
            }

            gra2.setOnClickListener {
                applyGradient(
                    gradientColor(),
                    brToTl
                )
            }

            gra3.setOnClickListener {
                applyGradient(
                    gradientColor(),
                    blToTr
                )
            }

            gra4.setOnClickListener {
                applyGradient(
                    gradientColor(),
                    bottomToTop
                )
            }

            gra4.setOnClickListener {
                applyGradient(
                    gradientColor(),
                    topToBottom
                )
            }

            gra5.setOnClickListener {
                applyGradient(
                    gradientColor(),
                    bottomToTop
                )
            }

            gra6.setOnClickListener {
                applyGradient(
                    gradientColor(),
                    tRtoBl
                )
            }

        }

    }

    /**
     * A new array on each call. Without a positions array the four colors sit evenly along the
     * orientation, at 0, 1/3, 2/3 and 1 of the length. The "#RRGGBB" form gives full alpha, and
     * parseColor throws IllegalArgumentException on a malformed string.
     */
    private fun gradientColor(): IntArray {
        return intArrayOf(
            Color.parseColor("#008000"),
            Color.parseColor("#ADFF2F"),
            Color.parseColor("#31D5EB"),
            Color.parseColor("#29AD46")
        )
    }

    /**
     * Each click builds a fresh drawable, so no gradient state carries over between buttons.
     */
    private fun applyGradient(gradientColor: IntArray, orientation: GradientDrawable.Orientation) {
        val gradientDrawable = GradientDrawable(orientation, gradientColor)
        // Square corners across the whole container.
        gradientDrawable.cornerRadius = 0f
        binding.testContainer.background = gradientDrawable
    }
}
