package com.project.struct.network.upload;

import com.project.struct.callbacks.UploadListener;

import okio.Sink;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class ProgressRequestBody<T> extends RequestBody {

    /**
     * 实际要回调的RequestBody
     */
    private RequestBody body;
    /**
     * 进度回调接口
     */
    private UploadListener<T> listener;
    /**
     * 包装completeCount的Sink
     */
    private BufferedSink bufferedSink;

    public ProgressRequestBody(RequestBody body, UploadListener<T> listener) {
        this.body = body;
        this.listener = listener;
    }

    /**
     * Counts bytes as they pass through so the listener gets progress after every write.
     */
    private Sink wrapSink(Sink sink) {
        return new ForwardingSink(sink) {
            long bytesWritten = 0L;
            long totalBytes = 0L;
            long lastRefreshUiTime = 0;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                // The data is forwarded before counting, so progress never reports bytes that were
                // not written.
                super.write(source, byteCount);

                // The length is read on the first write only; a body reporting 0 is read again on
                // every write.
                if (totalBytes == 0) {
                    totalBytes = contentLength();
                }

                bytesWritten += byteCount;
                listener.onUploadProgress(totalBytes, bytesWritten);
            }
        };
    }

    /**
     * 获取原始的RequestBody
     * @return RequestBody对象
     */
    @Override public MediaType contentType() {
        return body.contentType();
    }

    /**
     * 获取原始的RequestBody的长度
     * @return 长度
     * @throws IOException
     */
    @Override public long contentLength() throws IOException {
        return body.contentLength();
    }

    /**
     * 写入，回调进度接口
     * @param sink Sink
     * @throws IOException
     */
    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        //将此RequestBody作为自定义的Sink的completeCount，方便计算当前写入byte数量
        // The wrapped sink is built for each writeTo, so every write goes to the current sink
        // with its own running count.
        bufferedSink = Okio.buffer(wrapSink(sink));

        //写入
        body.writeTo(bufferedSink);
        //必须调用flush，否则最后一部分数据可能不会被写入
        bufferedSink.flush();
    }
}
