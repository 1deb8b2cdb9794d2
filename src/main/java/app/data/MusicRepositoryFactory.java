/*
 * Builds a MusicRepository from three DAO providers.
 */
package app.data;

import javax.inject.Provider;

public final class MusicRepositoryFactory implements Provider<MusicRepository> {
  public final Provider<SongDao> songDaoProvider;

  public final Provider<PlayListDao> playListDaoProvider;

  public final Provider<SongPlayListDao> songPlayListDaoProvider;

  public MusicRepositoryFactory(Provider<SongDao> songDaoProvider,
                                Provider<PlayListDao> playListDaoProvider,
                                Provider<SongPlayListDao> songPlayListDaoProvider) {
    this.songDaoProvider = songDaoProvider;
    this.playListDaoProvider = playListDaoProvider;
    this.songPlayListDaoProvider = songPlayListDaoProvider;
  }

  @Override
  public MusicRepository get() {
    // Every get() creates a new repository and pulls one DAO from each provider, in the
    // constructor's order: song, playlist, then song-playlist.
    return new MusicRepository(
        songDaoProvider.get(), playListDaoProvider.get(), songPlayListDaoProvider.get());
  }
}
