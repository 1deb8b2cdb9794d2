/*
 * Shows songs in a paged RecyclerView list that always offers load-more and can start with a
 * header row. On bind, each song row's binding gets four flags: one from comparing the row's
 * position with selectedPosition, and three from adapter-wide booleans. Row clicks go to
 * itemClickListener, which is copied into each holder when it is built. The row's menu button
 * reports its song to the SongClickListener held in listener.
 */
package app.music.explore.songlist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.BaseBinding;
import app.databinding.SongItemBindingBase;
import app.ui.adapter.BindingViewHolder;
import app.ui.adapter.PaginatedAdapter;

import com.galromex.inovation_group.music_bolero.R;
import com.galromex.inovation_group.music_bolero.data.model.db.Song;

import java.util.List;

public class SongAdapter extends PaginatedAdapter<Song> {
    public boolean selectable;
    public boolean showMenu;
    public boolean showArtist;
    public boolean showAlbum;
    public SongClickListener listener;
    /**
     * -1 means no row is selected; setSelectedPosition then skips refreshing a previous row.
     */
    public int selectedPosition = -1;

    public SongAdapter(List<Song> items, Context context, LifecycleOwner lifecycleOwner) {
        super(items, context, lifecycleOwner);
    }

    @Override
    public boolean isHeaderEnabled() {
        // Reports the header as enabled exactly when selectable is true.
        return selectable;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public BindingViewHolder<? extends ViewDataBinding, Song> createItemViewHolder(ViewGroup parent, int viewType) {
        return new SongAdapter.SongViewHolder((SongItemBindingBase)
                DataBindingUtil.inflate(this.inflater, R.layout.item_song, parent, false));
    }

    @Override
    public BindingViewHolder<? extends ViewDataBinding, Song> createHeaderViewHolder(ViewGroup parent, int viewType) {
        return new SongAdapter.HeaderViewHolder((BaseBinding)
                DataBindingUtil.inflate(this.inflater, R.layout.item_header_music, parent, false));
    }

    @Override
    public void onBindItem(BindingViewHolder<? extends ViewDataBinding, Song> holder, int position) {
        // Only song rows are bound here; a header holder passes through untouched.
        if(holder instanceof SongAdapter.SongViewHolder) {
            SongAdapter.SongViewHolder songHolder = (SongAdapter.SongViewHolder)holder;
            // isNew is true only for the row at selectedPosition; with selectedPosition 3, only
            // row 3 gets true. The other three flags take adapter-wide values, so they are the
            // same on every row.
            songHolder.binding.setIsNew(selectedPosition == position);
            songHolder.binding.setIsFavorite(showArtist);
            songHolder.binding.setIsPlaying(showAlbum);
            songHolder.binding.setIsHot(showMenu);
        }
    }

    public void setShowAlbum(boolean showAlbum) {
        this.showAlbum = showAlbum;
        // Every row shows the flag, so every row is refreshed.
        this.notifyItemRangeChanged(0, getItemCount());
    }

    /**
     * Calls notifyItemChanged for the new position and, when one was set, for the previous one.
     * For example, moving from 2 to 5 calls notifyItemChanged(5), then notifyItemChanged(2).
     */
    public void setSelectedPosition(int position) {
        int previousPosition = this.selectedPosition;
        this.selectedPosition = position;
        this.notifyItemChanged(position);
        if (previousPosition != -1) {
            this.notifyItemChanged(previousPosition);
        }
    }

    public class HeaderViewHolder extends BindingViewHolder<BaseBinding, Song> {
        public HeaderViewHolder(BaseBinding binding) {
            super(binding);
        }
    }

    public class SongViewHolder extends BindingViewHolder<SongItemBindingBase, Song> {
        public SongViewHolder(SongItemBindingBase binding) {
            super(binding);
            // The copy is taken at construction, so itemClickListener must be set before rows are
            // created.
            clickListener = itemClickListener;
            // listener is read at click time, so it may be set after the holder exists. A null
            // listener makes the click do nothing.
            binding.menuButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // The song is looked up in items by the holder's current adapter position.
                        listener.onSongSelected(items.get(getAdapterPosition()));
                    }
                }
            });
        }
    }
}
