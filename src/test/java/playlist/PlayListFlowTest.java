/*
 * Exercises playlists end to end through the screens: My playlists, the create and rename dialog,
 * the song info sheet, the playlist picker and the playlist info sheet. Rows and buttons are found
 * by their visible text through the Screen helpers. Results are checked through toasts, listed
 * titles and started intents. Within a test each step builds on the state the previous one left,
 * and expect is used wherever a list or toast changes after the tap.
 */
package playlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import static test.lists.Screen.find;
import static test.lists.Screen.latestDialog;
import static test.lists.Screen.expect;
import static test.lists.Screen.row;
import static test.lists.Screen.shown;
import static test.lists.Screen.tap;
import static test.lists.Screen.titles;
import static test.lists.Screen.window;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.galromex.inovation_group.music_bolero.R;
import com.galromex.inovation_group.music_bolero.views.ui.main.MainActivity;
import com.galromex.inovation_group.music_bolero.views.ui.playList.PlayListActivity;
import com.galromex.inovation_group.music_bolero.views.ui.playList.list.MyPlayListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import app.databinding.PlayListItemBinding;
import app.music.explore.songlist.SongListFragment;
import app.notification.MusicPlayer;
import app.ui.playlist.select.SelectPlayListDialog;
import playlist.create.CreatePlayListDialog;
import playlist.info.InfoPlayListBottomSheet;
import start.Start;
import ui.infosong.InfoSongSheet;

/** Playlists: create, add songs from the song sheet, open, remove a song, rename and delete. */
@RunWith(RobolectricTestRunner.class)
public class PlayListFlowTest {

    @Test
    public void createPlayListRefusesEmptyAndExistingNames() throws Exception {
        Start.host();
        // My playlists is started directly, without main.
        MyPlayListActivity my = (MyPlayListActivity) Start.start(new Intent(RuntimeEnvironment.getApplication(), MyPlayListActivity.class));
        Start.settle();
        View screen = my.getWindow().getDecorView();
        // No playlist exists yet, so the list starts empty.
        expect(Arrays.asList(), () -> titles(screen));

        tap(screen, "Tạo playlist mới");
        CreatePlayListDialog create = shown(my, CreatePlayListDialog.class);
        // Accepting an empty name is refused: a toast appears and the dialog stays open.
        tap(window(create), "XÁC NHẬN");
        expect("Bạn hãy nhập tên cho playlist", ShadowToast::getTextOfLatestToast);
        assertNotNull(shown(my, CreatePlayListDialog.class));

        name(my, "Nhạc xưa");
        expect("Tạo PlayList thành công!", ShadowToast::getTextOfLatestToast);
        // A valid name closes the dialog.
        assertNull(shown(my, CreatePlayListDialog.class));
        expect(Arrays.asList("Nhạc xưa"), () -> titles(screen));

        tap(screen, "Tạo playlist mới");
        // The same name a second time is refused, and the list keeps a single entry.
        name(my, "Nhạc xưa");
        expect("PlayList đã tồn tại!", ShadowToast::getTextOfLatestToast);
        expect(Arrays.asList("Nhạc xưa"), () -> titles(screen));
    }

    @Test
    public void songsAddedFromSheetListNewestFirstAndOneIsRemoved() throws Exception {
        MainActivity main = (MainActivity) Start.launch();
        View explore = shown(main, SongListFragment.class).getView();
        List<String> songs = titles(explore);

        // The first song goes to a playlist created from the select dialog.
        SelectPlayListDialog select = addToPlayList(main, explore, songs.get(0));
        // The picker offers to create a playlist in place; the create dialog opens over main.
        tap(window(select), "Tạo mới");
        name(main, "Yêu thích");
        expect("Tạo PlayList thành công!", ShadowToast::getTextOfLatestToast);
        // The picker is looked up again after creation rather than reusing the earlier reference.
        select = shown(main, SelectPlayListDialog.class);
        tap(row(window(select), "Yêu thích"));
        expect("Đã thêm bài hát vào playlist", ShadowToast::getTextOfLatestToast);
        // A successful add closes the picker.
        assertNull(shown(main, SelectPlayListDialog.class));

        tap(row(window(addToPlayList(main, explore, songs.get(1))), "Yêu thích"));
        expect("Đã thêm bài hát vào playlist", ShadowToast::getTextOfLatestToast);
        select = addToPlayList(main, explore, songs.get(0));
        // After two songs the row's count text reads "2 bài hát"; this is checked before the
        // duplicate tap.
        assertNotNull(find(row(window(select), "Yêu thích"), TextView.class, "2 bài hát"));
        tap(row(window(select), "Yêu thích"));
        // Adding a song already in the playlist is refused with a toast.
        expect("Bài hát đã tồn tại trong playlist!", ShadowToast::getTextOfLatestToast);

        // My playlists opens it: its songs, newest added first.
        PlayListActivity list = open(new Intent(main, MyPlayListActivity.class), "Yêu thích");
        View screen = list.getWindow().getDecorView();
        // Newest added first: the second song added leads the list.
        expect(Arrays.asList(songs.get(1), songs.get(0)), () -> titles(screen));

        // Remove a song: the sheet from the playlist offers it, a confirm does it.
        tap(row(screen, songs.get(1)).findViewById(R.id.btn_menu));
        InfoSongSheet sheet = shown(list, InfoSongSheet.class);
        tap(window(sheet), "Xóa khỏi playlist");
        // Removal asks for confirmation in a dialog, and "XÓA" confirms it.
        tap(latestDialog(), "XÓA");
        expect("Đã xóa bài hát ra khỏi playlist", ShadowToast::getTextOfLatestToast);
        expect(Arrays.asList(songs.get(0)), () -> titles(screen));
    }

    @Test
    public void playAllRenameKeepingSongsAndDeleteAfterConfirm() throws Exception {
        MainActivity main = (MainActivity) Start.launch();
        View explore = shown(main, SongListFragment.class).getView();
        String song = titles(explore).get(0);
        // Creates the playlist and adds the one song this test needs in a single pass through the
        // picker.
        tap(window(addToPlayList(main, explore, song)), "Tạo mới");
        name(main, "Nhạc xưa");
        tap(row(window(shown(main, SelectPlayListDialog.class)), "Nhạc xưa"));

        MyPlayListActivity my = (MyPlayListActivity) Start.start(new Intent(main, MyPlayListActivity.class));
        Start.settle();
        View screen = my.getWindow().getDecorView();
        tap(menu(row(screen, "Nhạc xưa")));
        tap(window(shown(my, InfoPlayListBottomSheet.class)), "Phát tất cả");
        // Play all starts the playlist's only song in the shared player.
        assertEquals(song, MusicPlayer.PlayerHolder.instance.getCurrentSong().title);
        tap(menu(row(screen, "Nhạc xưa")));
        tap(window(shown(my, InfoPlayListBottomSheet.class)), "Đổi tên playlist");
        CreatePlayListDialog rename = shown(my, CreatePlayListDialog.class);
        // Renaming reuses CreatePlayListDialog, prefilled with the current name.
        assertEquals("Nhạc xưa", rename.binding.edtName.getText().toString());
        rename.binding.edtName.setText("Nhạc vàng");
        tap(window(rename), "ĐỔI TÊN");
        expect(Arrays.asList("Nhạc vàng"), () -> titles(screen));
        // A second My playlists screen reads the renamed playlist afresh, so the new name must
        // hold and the song must still be in it.
        View renamed = open(new Intent(main, MyPlayListActivity.class), "Nhạc vàng").getWindow().getDecorView();
        expect(Arrays.asList(song), () -> titles(renamed));

        tap(menu(row(screen, "Nhạc vàng")));
        tap(window(shown(my, InfoPlayListBottomSheet.class)), "Xóa playlist");
        // Declining the confirm dialog keeps the playlist.
        tap(latestDialog(), "BỎ QUA");
        expect(Arrays.asList("Nhạc vàng"), () -> titles(screen));
        tap(menu(row(screen, "Nhạc vàng")));
        tap(window(shown(my, InfoPlayListBottomSheet.class)), "Xóa playlist");
        tap(latestDialog(), "XÓA");
        expect("Đã xóa playlist Nhạc vàng", ShadowToast::getTextOfLatestToast);
        // After the confirmed delete the list is empty.
        expect(Arrays.asList(), () -> titles(screen));
    }

    /** The menu icon of a playlist row. */
    private static View menu(View row) {
        // The row's binding is fetched from its view to reach the icon that opens the playlist
        // sheet.
        return ((PlayListItemBinding) DataBindingUtil.getBinding(row)).iconView;
    }

    /** Types a name into the shown create dialog and accepts it. */
    private static void name(FragmentActivity activity, String name) throws Exception {
        CreatePlayListDialog create = shown(activity, CreatePlayListDialog.class);
        // The text is set directly instead of typed, then the accept view is clicked.
        create.binding.edtName.setText(name);
        tap(create.binding.acceptView);
    }

    /** Opens the song sheet from the row's menu and taps "add to playlist". */
    private static SelectPlayListDialog addToPlayList(MainActivity main, View list, String title) throws Exception {
        tap(row(list, title).findViewById(R.id.btn_menu));
        View sheet = window(shown(main, InfoSongSheet.class));
        // Songs opened from the Explore list must not offer removal from a playlist.
        assertNull(find(sheet, TextView.class, "Xóa khỏi playlist"));
        tap(sheet, "Thêm vào playlist");
        return shown(main, SelectPlayListDialog.class);
    }

    /** Starts My playlists and taps the named playlist; returns the playlist screen it opens. */
    private static PlayListActivity open(Intent myPlayLists, String name) throws Exception {
        Activity my = Start.start(myPlayLists);
        Start.settle();
        tap(row(my.getWindow().getDecorView(), name));
        // The most recently started intent, which carries the playlist name in type_save.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(name, next.getStringExtra("type_save"));
        PlayListActivity list = (PlayListActivity) Start.start(next);
        Start.settle();
        return list;
    }
}
