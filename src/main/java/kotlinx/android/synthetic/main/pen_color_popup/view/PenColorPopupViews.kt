// Stand-in for the views that Gradle's kotlin-android-extensions plugin would generate for
// layout pen_color_popup (it does not run under Maven): each is looked up by its id.
package kotlinx.android.synthetic.main.pen_color_popup.view

import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.privenex.drawingtoolsview.CheckableImageView
import com.privenex.viewer.api.R

val View.ColorPanelPager: ViewPager get() = findViewById(R.id.ColorPanelPager)
val View.ColorPanelNavi1: CheckableImageView get() = findViewById(R.id.ColorPanelNavi1)
val View.ColorPanelNavi2: CheckableImageView get() = findViewById(R.id.ColorPanelNavi2)
val View.ColorPanelNavi3: CheckableImageView get() = findViewById(R.id.ColorPanelNavi3)
val View.ColorPanelNavi4: CheckableImageView get() = findViewById(R.id.ColorPanelNavi4)
val View.PenColorPopupFrame: LinearLayout get() = findViewById(R.id.PenColorPopupFrame)
