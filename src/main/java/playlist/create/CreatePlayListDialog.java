/*
 * Dialog that asks for a playlist name and, on action 16, either renames an existing playlist or
 * creates a new one through the view model's repository. Its texts and mode arrive as fragment
 * arguments: readArguments copies them into the fields, initView pushes them into the binding, and
 * handleViewModelEvent reads the edit box back. Type 19, which InfoPlayListBottomSheet sets
 * together with the old name in CONTENT, selects renaming, and any other type creates a playlist.
 * When a Song was passed under "data", the select-playlist dialog opens for it after this one
 * dismisses.
 */
package playlist.create;

import android.os.Bundle;

import com.galromex.inovation_group.music_bolero.R;
import com.galromex.inovation_group.music_bolero.data.model.db.PlayList;
import com.galromex.inovation_group.music_bolero.data.model.db.Song;
import com.galromex.inovation_group.music_bolero.views.ui.playList.create.CreatePlayListViewModel;

import app.ads.ToastUtil;
import app.data.AddPlayListObserver;
import app.data.MusicRepository;
import app.data.NoOpAction;
import app.data.NonNullPlayList;
import app.data.RenamePlayListObserver;
import app.data.ThrowableToFalse;
import app.databinding.DialogCreatePlayListBinding;
import app.ui.base.DimmedDialogFragment;
import app.ui.playlist.select.SelectPlayListDialog;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CreatePlayListDialog extends DimmedDialogFragment<DialogCreatePlayListBinding, CreatePlayListViewModel> {
    public String acceptText;
    public String cancelText;
    public String content;
    public Song song;
    public String titleText;
    public int type;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_create_play_list;
    }

    /**
     * Only TYPE has a setter here. Callers put CONTENT and the TV_* texts straight into args, as
     * InfoPlayListBottomSheet does, before build() attaches the bundle to a new dialog.
     */
    public static class CreatePlayListDialogBuilder {
        public final Bundle args = new Bundle();

        public CreatePlayListDialog build() {
            CreatePlayListDialog fmDialog = new CreatePlayListDialog();
            fmDialog.setArguments(this.args);
            return fmDialog;
        }

        public CreatePlayListDialogBuilder setType(int type) {
            this.args.putInt("TYPE", type);
            return this;
        }
    }

    @Override
    public void readArguments(Bundle arguments) {
        super.readArguments(arguments);
        // song stays null unless a caller stored a Song under "data". That null is what skips the
        // select dialog at the end of handleViewModelEvent.
        this.song = arguments.getParcelable("data");
        this.titleText = arguments.getString("TV_TITLE");
        this.cancelText = arguments.getString("TV_CANCEL");
        this.acceptText = arguments.getString("TV_ACCEPT");
        // A missing CONTENT falls back to the given default, so content is never null when it
        // reaches setContent.
        this.content = arguments.getString("CONTENT", "");
        // A missing TYPE reads as 0, which takes the create branch rather than the rename branch.
        this.type = arguments.getInt("TYPE");
    }

    @Override
    public void initView() {
        this.binding.setTvTitle(this.titleText);
        this.binding.setTvCancel(this.cancelText);
        this.binding.setTvAccept(this.acceptText);
        this.binding.setContent(this.content);
        // Forces pending bindings to apply now, so any text the layout binds into edtName is
        // already there when its length is read on the next line.
        this.binding.executePendingBindings();
        // Puts the cursor after the prefilled text. For a rename with old name "Rock", the length
        // is 4 and the selection goes to index 4.
        this.binding.edtName.setSelection(this.binding.edtName.getText().length());
    }

    @Override
    public void handleViewModelEvent(int action) {
        super.handleViewModelEvent(action);
        if (action == 16) {
            // An empty name shows a toast and returns before any repository call or dismiss.
            // Whitespace-only names pass this check.
            if (this.binding.edtName.getText().toString().isEmpty()) {
                ToastUtil.showMessage("Bạn hãy nhập tên cho playlist");
                return;
            }
            if (this.type == 19) {
                String newName = this.binding.edtName.getText().toString();
                String oldName = this.content;
                MusicRepository repository = this.viewModel.repository;
                // The source itself only completes on the io scheduler. The repository and the old
                // and new names are all handed to RenamePlayListObserver.
                Completable.fromAction(new NoOpAction()).subscribeOn(Schedulers.io()).subscribe(new RenamePlayListObserver(repository, oldName, newName));
            } else {
                String name = this.binding.edtName.getText().toString();
                MusicRepository repository = this.viewModel.repository;
                PlayList playList = new PlayList(name);
                // Looks the name up before adding. NonNullPlayList maps the lookup result, and
                // ThrowableToFalse turns an error into a value instead of ending the stream.
                // AddPlayListObserver then gets that value on the main thread, along with the new
                // PlayList.
                repository.playListDao.findByName(playList.name).map(NonNullPlayList.INSTANCE).onErrorReturn(ThrowableToFalse.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new AddPlayListObserver(repository, playList));
            }
            // Runs right after subscribing, without waiting for either stream, so the dialog
            // closes before the rename or insert has finished.
            dismiss();
            if (this.song != null) {
                SelectPlayListDialog.newInstance(this.song).show(getParentFragmentManager(), "Select PlayList");
            }
        }
    }
}
