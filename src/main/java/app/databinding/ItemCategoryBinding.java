/*
 * Declares the category list item binding: the cover image, the channel and title text and the
 * root layout as final fields, plus a public category. ItemCategoryBindingImpl sets the category
 * through setVariable and reads it in executeBindings(). The constructor only stores the four
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.galromex.inovation_group.music_bolero.data.model.db.CategoryMusic;

public abstract class ItemCategoryBinding extends ViewDataBinding {

    public CategoryMusic category;

    public final RoundedImageView cover;

    public final TextView channel;

    public final ConstraintLayout root;

    public final TextView title;

    public ItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView cover, ConstraintLayout root, TextView channel, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.root = root;
        this.channel = channel;
        this.title = title;
    }
}
