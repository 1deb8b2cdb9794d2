/*
 * Binds the player screen to a PlayViewModel. The title text follows the model's title LiveData,
 * and the four buttons forward taps as position codes. setViewModel sets a dirty bit and requests
 * a rebind. executeBindings() then registers slot 0 on the title LiveData. From then on, value
 * changes arrive through onFieldChange() and onChangeViewModel(), set bit 1 and cause another
 * pass. Click listeners are attached only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galromex.inovation_group.music_bolero.R;
import com.galromex.inovation_group.music_bolero.views.ui.play.PlayViewModel;

import app.music.viewmodel.MusicDbBaseViewModel;
import ui.click.ItemClickListener;

public class FragmentPlayBindingImpl extends FragmentPlayBinding implements ItemClickListener.ItemClickCallback {
    public static final SparseIntArray viewsWithIds;

    // Pending-change bits: 1 = title value, 2 = view model, 4 = rebind all
    public long dirtyFlags;

    public final LinearLayout rootLayout;

    public final View.OnClickListener playButtonListener;
    public final View.OnClickListener repeatButtonListener;
    public final View.OnClickListener nextButtonListener;
    public final View.OnClickListener prevButtonListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Only the seek bar (6) and total time (7) use ids; the other slots come from layout tags.
        sparseIntArray.put(R.id.sb_progress, 6);
        sparseIntArray.put(R.id.tv_total_time, 7);
    }

    public FragmentPlayBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 8 slots, numbered 0 to 7.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, viewsWithIds));
    }

    private FragmentPlayBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots are title 1, prev 2, repeat 3, next 4, play 5, seek bar 6, total time 7. The local
        // field count of 1 gives the single observed slot that the title LiveData uses.
        super(dataBindingComponent, view, 1, (ImageView) objArr[2], (ImageView) objArr[5], (ImageView) objArr[4], (ImageView) objArr[3], (SeekBar) objArr[6], (TextView) objArr[1], (TextView) objArr[7]);
        this.dirtyFlags = -1L;
        this.prevButton.setTag(null);
        this.playButton.setTag(null);
        this.nextButton.setTag(null);
        this.repeatButton.setTag(null);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Listener ids are prev 1, repeat 2, next 3 and play 4. onItemClick() maps them to the
        // codes 4, 3, 1 and 2.
        this.playButtonListener = new ItemClickListener(this, 4);
        this.repeatButtonListener = new ItemClickListener(this, 2);
        this.nextButtonListener = new ItemClickListener(this, 3);
        this.prevButtonListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Receives the index reported for slot 0. Only index 0 marks the title bit; any other index is
     * ignored and returns false.
     */
    public final boolean onChangeViewModel(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    // Each listener id forwards its own action code to the view model
    @Override // ui.click.ItemClickListener.ItemClickCallback
    public final void onItemClick(int sourceId, View view) {
        // A tap on next, for example, arrives as id 3 and calls setPosition(1). When no view model
        // is set, the tap is dropped.
        boolean hasBinding = false;
        switch (sourceId) {
            case 1:
                hasBinding = this.viewModel != null;
                if (hasBinding) {
                    MusicDbBaseViewModel musicDbBaseViewModel = this.viewModel;
                    musicDbBaseViewModel.setPosition(4);
                }
                return;
            case 2:
                hasBinding = this.viewModel != null;
                if (hasBinding) {
                    MusicDbBaseViewModel musicDbBaseViewModel2 = this.viewModel;
                    musicDbBaseViewModel2.setPosition(3);
                }
                return;
            case 3:
                hasBinding = this.viewModel != null;
                if (hasBinding) {
                    MusicDbBaseViewModel musicDbBaseViewModel3 = this.viewModel;
                    musicDbBaseViewModel3.setPosition(1);
                }
                return;
            case 4:
                hasBinding = this.viewModel != null;
                if (hasBinding) {
                    MusicDbBaseViewModel musicDbBaseViewModel4 = this.viewModel;
                    musicDbBaseViewModel4.setPosition(2);
                }
                return;
            default:
                return;
        }
    }

    @Override
    // ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        String titleValue = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PlayViewModel playViewModel = this.viewModel;
        // Mask 7 covers all three bits, so a new view model, a title change or a full rebind each
        // re-read the title.
        if ((dirtyFlags & 7) != 0) {
            // Without a view model, null is registered, which drops the old observation, and the
            // title becomes null.
            LiveData titleData = playViewModel != null ? playViewModel.title : null;
            // Registering again on each pass keeps slot 0 tied to the current model's LiveData.
            // LiveData is observed only once a lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, titleData);
            if (titleData != null) {
                // The current value is read now so the title shows at once, without waiting for a
                // change.
                titleValue = (String) titleData.getValue();
            }
        }
        // Listeners are set only on the rebind-all bit.
        if ((4 & dirtyFlags) != 0) {
            this.prevButton.setOnClickListener(this.prevButtonListener);
            this.playButton.setOnClickListener(this.playButtonListener);
            this.nextButton.setOnClickListener(this.nextButtonListener);
            this.repeatButton.setOnClickListener(this.repeatButtonListener);
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
    }

    @Override
    // ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    // ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // The bits are assigned, not ORed, so pending bits 1 and 2 are dropped. Bit 4 is
            // inside mask 7, so the title is still re-read.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    // ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object observable, int index) {
        // Only slot 0 is ever registered.
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData titleData = (MutableLiveData) observable;
        return onChangeViewModel(index);
    }

    @Override // app.databinding.FragmentPlayBinding
    public void setViewModel(PlayViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Id 14 matches the id that setVariable accepts.
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    // ViewDataBinding
    public boolean setVariable(int localFieldId, Object value) {
        // Any other id returns false; a value of the wrong type throws ClassCastException.
        if (14 != localFieldId) {
            return false;
        }
        setViewModel((PlayViewModel) value);
        return true;
    }
}
