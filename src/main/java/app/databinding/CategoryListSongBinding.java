/*
 * Holds typed references to the views of a category song-list screen (app bar, cover image, song
 * list, channel and title text) and the two values bound to them, a category and a list view
 * model. Subclasses fill in those values and push them into the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.galromex.inovation_group.music_bolero.data.model.db.CategoryMusic;
import com.galromex.inovation_group.music_bolero.views.ui.explore.listSong.ListSongViewModel;
import com.galromex.inovation_group.music_bolero.views.widget.BackButton;

public abstract class CategoryListSongBinding extends ViewDataBinding {
  /**
   * The last category passed to setCategory. Each rebind reads its chanel, urlCover and title.
   */
  public CategoryMusic mCategory;

  /**
   * Set through setVariable id 14 rather than a typed setter. It is read during rebinds and again
   * when a click is handled.
   */
  public ListSongViewModel mViewModel2;

  public final AppBarLayout appBar;

  public final FrameLayout container;

  public final RelativeLayout backLayout;

  public final RoundedImageView cover;

  public final RecyclerView listSong;

  public final ConstraintLayout rootLayout;

  public final TextView chanelText;

  public final TextView titleText;

  /**
   * btnBack, toolbar and toolbarLayout are accepted but not stored.
   */
  public CategoryListSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FrameLayout container, BackButton btnBack, RelativeLayout backLayout,
      RoundedImageView cover, RecyclerView listSong, ConstraintLayout rootLayout,
      Toolbar toolbar, CollapsingToolbarLayout toolbarLayout, TextView chanelText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.container = container;
    this.backLayout = backLayout;
    this.cover = cover;
    this.listSong = listSong;
    this.rootLayout = rootLayout;
    this.chanelText = chanelText;
    this.titleText = titleText;
  }

  /**
   * Implementations store the category, mark it dirty and request a rebind, so the views change on
   * the next binding pass and not at once.
   */
  public abstract void setCategory(CategoryMusic category);

}
