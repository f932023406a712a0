/*
 * A Retrofit interface that issues a GET to a full file URL with caller-supplied headers.
 * @Streaming hands back the body as a stream instead of buffering the whole file in memory.
 */
package com.inmobi.swish.folder.gamedownloader.remote;

import java.util.Map;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface GameDownloaderService {
  @GET
  @Streaming
  @NotNull
  Call<ResponseBody> downloadFile(@Url @NotNull String fileUrl, @HeaderMap @NotNull Map<String, String> headers);
}
