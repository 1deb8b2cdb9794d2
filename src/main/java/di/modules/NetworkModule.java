/*
 * Supplies one OkHttpClient per component, with 30-second read and connect timeouts and a
 * 20-second ping interval on HTTP/2 and web socket connections.
 */
package di.modules;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

@Module
public class NetworkModule {
    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient() {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(30, TimeUnit.SECONDS);
        builder.connectTimeout(30, TimeUnit.SECONDS);
        builder.pingInterval(20, TimeUnit.SECONDS);

        return builder.build();
    }
}
