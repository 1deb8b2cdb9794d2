/*
 * Binds the create or rename playlist dialog. Four strings set through their setters fill the
 * title, the name field and the two button labels, and a CreatePlayListViewModel receives the
 * button taps. Each setter stores its value, ORs its own dirty bit and asks for a rebind.
 * executeBindings copies and clears the bits and rewrites only the views whose bit is set. No
 * LiveData is observed, so the views change only when a setter runs again, and the view model is
 * read only at tap time in onItemClick.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galromex.inovation_group.music_bolero.views.ui.playList.create.CreatePlayListViewModel;

import ui.click.ItemClickListener;

/**
 * Create or rename dialog (dialog_create_play_list): title, name field and the two buttons take
 * their texts from the setters; accept sends code 16 and cancel code 5. Dirty bits: 0x1 title,
 * 0x2 cancel text, 0x4 accept text, 0x8 content, 0x10 view model, 0x20 everything.
 */
public class DialogCreatePlayListBinding extends ViewDataBinding implements ItemClickListener.ItemClickCallback {

    public final LinearLayout root;

    public final TextView titleView;

    public final EditText edtName;

    public final TextView cancelView;

    public final TextView acceptView;

    public String tvTitle;

    public String tvCancel;

    public String tvAccept;

    public String content;

    public CreatePlayListViewModel viewModel;

    public long mDirtyFlags = -1L;

    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;

    public DialogCreatePlayListBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots, all from the layout's binding tags: root, title, name field, cancel and
        // accept.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private DialogCreatePlayListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing here is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.edtName = (EditText) bindings[2];
        this.edtName.setTag(null);
        this.cancelView = (TextView) bindings[3];
        this.cancelView.setTag(null);
        this.acceptView = (TextView) bindings[4];
        this.acceptView.setTag(null);
        setRootTag(root);
        // Callback 1 is cancel, 2 accept.
        mCallback1 = new ItemClickListener(this, 1);
        mCallback2 = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone reaches every branch of executeBindings, because each mask includes it.
            mDirtyFlags = 0x20L;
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
        // 13 title, 12 cancel text, 11 accept text, 2 content, 14 view model
        if (13 == variableId) {
            // Each branch casts the value, so a non-String passed for ids 13, 12, 11 or 2 throws
            // ClassCastException.
            setTvTitle((String) variable);
        } else if (12 == variableId) {
            setTvCancel((String) variable);
        } else if (11 == variableId) {
            setTvAccept((String) variable);
        } else if (2 == variableId) {
            setContent((String) variable);
        } else if (14 == variableId) {
            this.viewModel = (CreatePlayListViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTvTitle(String tvTitle) {
        this.tvTitle = tvTitle;
        synchronized (this) {
            // Example: calling only setTvTitle leaves 0x1, which matches 0x21 but not 0x22, 0x24,
            // 0x28 or 0x20, so the next pass rewrites only titleView.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public void setTvCancel(String tvCancel) {
        this.tvCancel = tvCancel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public void setTvAccept(String tvAccept) {
        this.tvAccept = tvAccept;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * The text the name field starts with (the current name when renaming).
     */
    public void setContent(String content) {
        this.content = content;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock so that a setter called during the pass keeps its bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, tvTitle);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.cancelView, tvCancel);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.acceptView, tvAccept);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // edtName is rewritten only when content or a full pass is dirty, so text the user
            // typed survives changes to the other three strings.
            TextViewBindingAdapter.setText(this.edtName, content);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners are attached on a full pass only; later single-field passes leave them in
            // place.
            this.cancelView.setOnClickListener(mCallback1);
            this.acceptView.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onItemClick(int callbackId, View callbackArg_0) {
        // Clicks with no view model set are ignored.
        CreatePlayListViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        // Callback 1 (cancel) sends 5 and 2 (accept) sends 16; the entered name is not read here.
        switch (callbackId) {
            case 1:
                viewModel.setPosition(5);
                break;
            case 2:
                viewModel.setPosition(16);
                break;
        }
    }
}
