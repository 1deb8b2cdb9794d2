/*
 * Binds the sleep timer dialog's views to an AlarmViewModel. The constructor maps eleven slots,
 * builds two click callbacks and schedules a first pass through invalidateAll. setVariable and the
 * timeGroupEnabled LiveData callback mark bits that executeBindings consumes. Each pass that
 * touches the model re-reads timeGroupEnabled and sets the radio group's clickable state, while
 * the cancel and confirm listeners are attached only on a full pass. Taps come back through
 * onItemClick, which turns the callback id into a code for the view model. The radio buttons,
 * timer input, countdown switch and remaining time are exposed as fields but not bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.galromex.inovation_group.music_bolero.R;
import com.galromex.inovation_group.music_bolero.views.ui.alarm.AlarmViewModel;

import ui.click.ItemClickListener;

/**
 * Sleep timer dialog (dialog_alarm). The radio group is clickable while viewModel.timeGroupEnabled is true
 * (the dialog acts on a radio change only then); confirm sends code 15 and cancel code 5. Dirty
 * bits: 0x1 timeGroupEnabled LiveData, 0x2 view model, 0x4 everything.
 */
public class DialogAlarmBinding extends ViewDataBinding implements ItemClickListener.ItemClickCallback {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 4 to 10 are looked up by id only.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_15, 4);
        sViewsWithIds.put(R.id.radio_30, 5);
        sViewsWithIds.put(R.id.radio_60, 6);
        sViewsWithIds.put(R.id.radio_120, 7);
        sViewsWithIds.put(R.id.input_timer, 8);
        sViewsWithIds.put(R.id.count_down_switch, 9);
        sViewsWithIds.put(R.id.remaining_time, 10);
    }

    public final LinearLayout root;

    public final RadioGroup timeGroup;

    public final TextView cancelView;

    public final TextView confirmView;

    public final RadioButton radio15;

    public final RadioButton radio30;

    public final RadioButton radio60;

    public final RadioButton radio120;

    public final EditText inputTimerEditText;

    public final SwitchCompat countDownSwitch;

    public final TextView remainingTime;

    public AlarmViewModel viewModel;

    public long mDirtyFlags = -1L;

    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;

    public DialogAlarmBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: 0 to 3 come from the layout's binding tags and 4 to 10 from the ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private DialogAlarmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: viewModel.timeGroupEnabled.
        super(bindingComponent, root, 1);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.timeGroup = (RadioGroup) bindings[1];
        this.timeGroup.setTag(null);
        this.cancelView = (TextView) bindings[2];
        this.cancelView.setTag(null);
        this.confirmView = (TextView) bindings[3];
        this.confirmView.setTag(null);
        // Views found by id carry no binding tag, so unlike slots 0 to 3 their tags are not
        // cleared.
        this.radio15 = (RadioButton) bindings[4];
        this.radio30 = (RadioButton) bindings[5];
        this.radio60 = (RadioButton) bindings[6];
        this.radio120 = (RadioButton) bindings[7];
        this.inputTimerEditText = (EditText) bindings[8];
        this.countDownSwitch = (SwitchCompat) bindings[9];
        this.remainingTime = (TextView) bindings[10];
        setRootTag(root);
        // Callback 1 is cancel, 2 confirm.
        mCallback1 = new ItemClickListener(this, 1);
        mCallback2 = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags with 0x4 is enough for a full pass, since both masks in
            // executeBindings test that bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 14: view model
        if (14 == variableId) {
            this.viewModel = (AlarmViewModel) variable;
            synchronized (this) {
                // Bit 0x2 alone makes the next pass re-read timeGroupEnabled but does not reattach
                // the button listeners.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is viewModel.timeGroupEnabled; fieldId 0 is a new value.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // True makes the base class schedule a rebind; any other local field or fieldId is
            // refused with false.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits in one locked step keeps a change made during the pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AlarmViewModel viewModel = this.viewModel;
        boolean groupClickable = false;

        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<Boolean> viewModelEnabled = viewModel != null ? viewModel.timeGroupEnabled : null;
            // Moves the observer to the current model's LiveData; with a null model the old
            // registration is dropped.
            updateLiveDataRegistration(0, viewModelEnabled);
            // A null model or value counts as false.
            groupClickable = safeUnbox(viewModelEnabled != null ? viewModelEnabled.getValue() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.cancelView.setOnClickListener(mCallback1);
            this.confirmView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: timeGroupEnabled holding null gives groupClickable false, so the group
            // stops taking clicks until the LiveData emits true and onFieldChange sets 0x1 for
            // another pass.
            this.timeGroup.setClickable(groupClickable);
        }
    }

    @Override
    public final void onItemClick(int callbackId, View callbackArg_0) {
        // Clicks with no view model set are ignored.
        AlarmViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        // Callback 1 (cancel) sends 5 and 2 (confirm) sends 15; any other id does nothing.
        switch (callbackId) {
            case 1:
                viewModel.setPosition(5);
                break;
            case 2:
                viewModel.setPosition(15);
                break;
        }
    }
}
