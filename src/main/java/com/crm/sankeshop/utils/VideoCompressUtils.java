/*
 * Decides whether to re-encode a video and reports the path to use through compressCallback. Files
 * under 5 MB return at once on the caller's thread. Otherwise a new thread reads the size and
 * bitrate metadata and keeps low-bitrate or unreadable videos as they are. Anything else is scaled
 * so its shorter side is at most 720 and encoded at 2 Mbps into the cache's movie folder. The
 * result is kept only if it is non-empty and smaller than the original. Needs Utils.init to have
 * run.
 */
package com.crm.sankeshop.utils;

import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.hw.videoprocessor.VideoProcessor;
import com.hw.videoprocessor.util.VideoProgressListener;

import java.io.File;

public class VideoCompressUtils {



    /**
     * videoOrgPath is used both as a file path for the size check and parsed as a Uri for the
     * retriever and the processor.
     */
    public static void compressVideo(String videoOrgPath, compressCallback callback) {
        final File file = new File(videoOrgPath);
        final long orgFileSize = file.length();
        LogUtils.e("原视频大小：" + orgFileSize);
        // The limit is 5 × 1024 × 1024 = 5,242,880 bytes. A missing file fails exists() and goes
        // on to the worker thread.
        if (file.exists() && orgFileSize < 5 * 1024 * 1024) {
            LogUtils.e("小于5M不压缩啦");
            callback.complete(videoOrgPath);
            return;
        }
        // The callbacks below run off the main thread, so callers that touch views must switch
        // threads themselves.
        new Thread(new Runnable() {
            @Override
            public void run() {
                MediaMetadataRetriever retriever = null;
                try {
                    retriever =
                            new MediaMetadataRetriever();
                    Uri uri = Uri.parse(videoOrgPath);
                    retriever.setDataSource(Utils.getContext(), uri);
                    //得到视频原始宽
                    int orgWidth = Integer.parseInt(retriever
                            .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                    //得到视频原始高
                    int orgHeight = Integer
                            .parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                    //得到视频原始比特率
                    int orgBitRate = Integer
                            .parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
                    LogUtils.e("视频宽=" + orgWidth + " 视频高==" + orgHeight + " 码率==" + orgBitRate);
                    if (orgWidth == 0 || orgHeight == 0 || orgBitRate == 0) {
                        //某些手机无法获取，直接返回
                        callback.complete(videoOrgPath);
                        return;
                    }
                    float widthHeightRatio = 1.0f;
                    //目标比率
                    int targetBitRate = 0;
                    // Anything under 2,000,000 bits per second keeps the original.
                    if (orgBitRate < 2 * 1000 * 1000) {
                        LogUtils.e("码率很小了不压缩");
                        callback.complete(videoOrgPath);
                        return;
                    }
                    //目标码率设置为2M码率
                    targetBitRate = 2 * 1000 * 1000;
                    // Example: a 1080×1920 video has a shorter side of 1080, giving a ratio of 1.5
                    // and a 720×1280 target. A 640×480 video keeps its size.
                    if (Math.min(orgWidth, orgHeight) <= 720) {
                        //以最小边是否大于720为标准
                        widthHeightRatio = 1.0f;
                    } else {
                        widthHeightRatio = Math.min(orgWidth, orgHeight) * 1.0f
                                / 720;
                    }
                    int targetWidth = (int) (orgWidth / widthHeightRatio);
                    int targetHeight = (int) (orgHeight / widthHeightRatio);
                    LogUtils.e("目标视频宽=" + targetWidth + " 目标视频高==" + targetHeight + " 目标码率==" + targetBitRate);
                    // Outputs go to a movie folder under the cache directory, named by timestamp
                    // so runs do not overwrite each other.
                    File dexFile = new File(Utils.getContext().getCacheDir(), "movie");
                    dexFile.mkdirs();
                    File dest = new File(dexFile, "compress_" + System.currentTimeMillis() + ".mp4");
                    final String videoOutCompressPath = dest.getAbsolutePath();
                    VideoProcessor.processor(Utils.getContext())
                                  .input(uri)
                                  .outWidth(targetWidth)
                                  .outHeight(targetHeight)
                                  .bitrate(targetBitRate)
                                  .output(videoOutCompressPath)
                                  .iFrameInterval(-1)
                                  .progressListener(new VideoProgressListener() {
                                      @Override
                                      public void onProgress(float percent) {
                                          // percent is scaled from 0–1 to 0–100. Only exactly 100
                                          // triggers the size comparison and complete; other
                                          // values are forwarded as progress.
                                          int progress = (int) (percent * 100);
                                          if (progress == 100) {
                                              //压缩完成，查询压缩后的大小，如果压缩后的大小大于原视频就选择原视频
                                              long compressFileSize = dest.length();
                                              LogUtils.e("压缩后的大小：" + compressFileSize);
                                              // A zero-length output, or one not smaller than the
                                              // original, falls back to the original path; the
                                              // output file is left in the cache in both cases.
                                              if (compressFileSize != 0 && compressFileSize < orgFileSize) {
                                                  callback.complete(videoOutCompressPath);
                                              } else {
                                                  callback.complete(videoOrgPath);
                                              }
                                          } else {
                                              callback.onProgress(progress);
                                          }
                                      }
                                  }).process();
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure, from metadata parsing to encoding, still reports the original
                    // path through complete.
                    callback.complete(videoOrgPath);
                } finally {
                    if (retriever != null) {
                        try {
                            retriever.release();
                        } catch (Exception ignored) {
                        }
                    }
                }
            }
        }).start();
    }


    /**
     * onProgress receives whole percentages below 100, and complete receives the path to use,
     * either compressed or original.
     */
    public interface compressCallback {
        void onProgress(int progress);

        void complete(String path);
    }

}
