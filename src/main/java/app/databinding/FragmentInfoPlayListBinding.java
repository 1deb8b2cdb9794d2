package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.galromex.inovation_group.music_bolero.data.model.db.PlayList;
import com.galromex.inovation_group.music_bolero.views.ui.playList.info.InfoPlayListViewModel;

/**
 * Binding for the playlist info screen: play, shuffle and download buttons plus cover, name and
 * song count. The play list is set through setPlayList, while the view model is a plain field.
 */
public abstract class FragmentInfoPlayListBinding extends ViewDataBinding {

    public final LinearLayout btnDownload;

    public final LinearLayout btnPlay;

    public final LinearLayout btnShuffle;

    public final RoundedImageView cover;

    public final TextView name;

    public final TextView songCount;

    public PlayList playList;

    public InfoPlayListViewModel viewModel;

    /**
     * Argument order must match the casts in FragmentInfoPlayListBindingImpl.
     */
    public FragmentInfoPlayListBinding(Object obj, View view, int i2, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, RoundedImageView roundedImageView, TextView textView, TextView textView2) {
        super(obj, view, i2);
        this.btnPlay = linearLayout;
        this.btnShuffle = linearLayout2;
        this.btnDownload = linearLayout3;
        this.cover = roundedImageView;
        this.songCount = textView;
        this.name = textView2;
    }

    public abstract void setPlayList(PlayList playList);
}
