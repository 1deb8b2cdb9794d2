package app.ui.playlist.list;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.PlayListItemBinding;
import app.ui.adapter.BindingViewHolder;
import app.ui.adapter.PaginatedAdapter;
import playlist.info.InfoPlayListBottomSheet;

import com.galromex.inovation_group.music_bolero.R;
import com.galromex.inovation_group.music_bolero.data.model.db.PlayList;
import com.galromex.inovation_group.music_bolero.views.ui.playList.list.MyPlayListActivity;

import java.util.List;

/**
 * selectable is copied into each row holder when the holder is created, so later changes do not
 * reach existing rows. listener is read only when a row's menu icon is clicked.
 */
public class PlayListAdapter extends PaginatedAdapter<PlayList> {

    public boolean selectable;

    public PlayListClickListener listener;

    public PlayListAdapter(List<PlayList> items, Context context, LifecycleOwner lifecycleOwner) {
        super(items, context, lifecycleOwner);
    }

    @Override
    public BindingViewHolder<? extends ViewDataBinding, PlayList> createItemViewHolder(ViewGroup parent, int viewType) {
        return new PlayListViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_play_list, parent, false));
    }

    public class PlayListViewHolder extends BindingViewHolder<PlayListItemBinding, PlayList> {

        public PlayListViewHolder(PlayListItemBinding binding) {
            super(binding);
            // The flag is copied once here, so set selectable on the adapter before rows are
            // created.
            binding.setSelected(selectable);
            binding.executePendingBindings();
            this.clickListener = itemClickListener;
            binding.iconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Read at click time, so a listener set after rows exist still works. With
                    // none set, the icon click does nothing here.
                    if (listener != null) {
                        PlayList playList = items.get(getAdapterPosition());
                        // The listener must be a MyPlayListActivity; any other implementation
                        // fails this cast.
                        MyPlayListActivity activity = (MyPlayListActivity) listener;
                        InfoPlayListBottomSheet infoSheet = new InfoPlayListBottomSheet();
                        Bundle args = new Bundle();
                        // The info sheet gets the clicked play list under "data".
                        args.putParcelable("data", playList);
                        infoSheet.setArguments(args);
                        infoSheet.show(activity.getSupportFragmentManager(), "InfoPlayList");
                    }
                }
            });
        }

    }
}
