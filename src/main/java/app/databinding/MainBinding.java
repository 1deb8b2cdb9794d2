/*
 * Holds typed references to the main screen's root ConstraintLayout, content container, bottom bar
 * and a clickable container, plus the main view model. The subclass stores the view model through
 * setVariable and uses it only when the clickable container is clicked.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galromex.inovation_group.music_bolero.views.ui.main.MainViewModel;
import com.galromex.inovation_group.music_bolero.views.widget.bottom_bar.BottomBarLayout;

public abstract class MainBinding extends ViewDataBinding {
  public final FrameLayout clickableContainer;

  public final BottomBarLayout bottomBar;

  public final FrameLayout contentContainer;

  public final ConstraintLayout rootLayout;

  public MainViewModel mViewModel;

  public MainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout clickableContainer, BottomBarLayout bottomBar, FrameLayout contentContainer,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickableContainer = clickableContainer;
    this.bottomBar = bottomBar;
    this.contentContainer = contentContainer;
    this.rootLayout = rootLayout;
  }
}
