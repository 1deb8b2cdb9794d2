package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.galromex.inovation_group.music_bolero.data.model.db.PlayList;

/**
 * Views of a play-list row: the menu icon, the cover and the name. The play list (variable 14) and
 * the selected flag (variable 4) hold the last values set and are read when bindings execute.
 */
public abstract class PlayListItemBinding extends ViewDataBinding {
    public final ImageView iconView;

    public final RoundedImageView coverImage;

    public final TextView nameText;

    public PlayList mplayList;

    public Boolean mselected;

    public PlayListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconView, RoundedImageView coverImage, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.coverImage = coverImage;
        this.nameText = nameText;
    }

    /**
     * The menu icon shows while the row is not selected; null counts as not selected.
     */
    public abstract void setSelected(@Nullable Boolean selected);
}
