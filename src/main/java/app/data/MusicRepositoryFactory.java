package app.data;

import javax.inject.Provider;

/**
 * Each get calls all three providers and builds a new MusicRepository. This class caches nothing,
 * so any single-instance scope comes from its caller.
 */
public final class MusicRepositoryFactory implements Provider<MusicRepository> {
  public final Provider<SongDao> songDaoProvider;

  public final Provider<PlayListDao> playListDaoProvider;

  public final Provider<PlayListDao2> historyDaoProvider;

  public MusicRepositoryFactory(Provider<SongDao> songDaoProvider,
                                Provider<PlayListDao> playListDaoProvider,
                                Provider<PlayListDao2> historyDaoProvider) {
    this.songDaoProvider = songDaoProvider;
    this.playListDaoProvider = playListDaoProvider;
    this.historyDaoProvider = historyDaoProvider;
  }

  @Override
  public MusicRepository get() {
    return new MusicRepository(
        songDaoProvider.get(), playListDaoProvider.get(), historyDaoProvider.get());
  }
}
