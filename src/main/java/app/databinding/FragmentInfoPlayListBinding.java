package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.galromex.inovation_group.music_bolero.data.model.db.PlayList;
import com.galromex.inovation_group.music_bolero.views.ui.playList.info.InfoPlayListViewModel;

/**
 * Binding for the playlist info screen: play all, rename and delete buttons plus cover, name and
 * song count. The play list is set through setPlayList, while the view model is a plain field.
 */
public abstract class FragmentInfoPlayListBinding extends ViewDataBinding {

    public final LinearLayout btnDelete;

    public final LinearLayout btnRename;

    public final LinearLayout btnPlayAll;

    public final RoundedImageView cover;

    public final TextView name;

    public final TextView songCount;

    public PlayList playList;

    public InfoPlayListViewModel viewModel;

    /**
     * Argument order must match the casts in FragmentInfoPlayListBindingImpl.
     */
    public FragmentInfoPlayListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout btnRename, LinearLayout btnPlayAll, LinearLayout btnDelete, RoundedImageView cover, TextView songCount, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRename = btnRename;
        this.btnPlayAll = btnPlayAll;
        this.btnDelete = btnDelete;
        this.cover = cover;
        this.songCount = songCount;
        this.name = name;
    }

    public abstract void setPlayList(PlayList playList);
}
