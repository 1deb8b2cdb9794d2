/*
 * Full-screen dialog that centres its content with margins over a scrim-coloured frame and
 * dismisses when that frame is tapped. Any view passed to setContentView is wrapped in the frame
 * first, and onCreate stretches the window to match the parent so the frame fills the screen.
 */
package app.ui.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.galromex.inovation_group.music_bolero.R;

import androidx.appcompat.app.AppCompatDialog;

public class DimDialog extends AppCompatDialog {

  public DimDialog(Context context) {
    super(context, R.style.Theme_Dialog);
    // Requested in the constructor, before any content is set, which the window requires for this
    // feature.
    supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
  }

  @SuppressLint({"ClickableViewAccessibility"})
  public View wrapInDialogLayout(View contentView) {
    Resources resources = getContext().getResources();
    int verticalMargin = resources.getDimensionPixelOffset(R.dimen.dialog_vertical_margin);
    int horizontalMargin = resources.getDimensionPixelOffset(R.dimen.dialog_horizontal_margin);

    // Apply margins to content view
    FrameLayout frameLayout = new FrameLayout(getContext());

    // Taps reach the frame wherever the content view does not consume them, so they dismiss the
    // dialog.
    frameLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });

    // Full width minus the side margins, with the height taken from the content and the content
    // centred vertically.
    FrameLayout.LayoutParams frameLayoutParams =
        new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);

    frameLayoutParams
        .setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
    frameLayoutParams.gravity = Gravity.CENTER;

    frameLayout.addView(contentView, frameLayoutParams);

    Resources.Theme theme = getContext().getTheme();
    int color;

    // The theme-aware getColor overload exists from API 23 onward; older versions use the
    // single-argument form.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      color = resources.getColor(R.color.scrim, theme);
    } else {
      color = resources.getColor(R.color.scrim);
    }
    Drawable background = new ColorDrawable(color);
    frameLayout.setBackground(background);

    return frameLayout;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getWindow() != null) {
      // On KitKat the translucent status flag is cleared, and from Lollipop the window draws the
      // system bar backgrounds itself.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT &&
          Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      }
      getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
          WindowManager.LayoutParams.MATCH_PARENT);
    }
  }

  @Override
  public void setContentView(View view) {
    // A null view is ignored and leaves the dialog without content. Only this View overload of
    // setContentView is overridden here.
    if (view != null) {
      super.setContentView(wrapInDialogLayout(view));
    }
  }
}
