/*
 * Carries the settings of one download: a source given either as a URL or as an already open
 * buffered stream, request headers, resumable and enabled flags, a float priority, the target file
 * and a tag. Nothing is validated. Each setter and constructor stores the reference it is given,
 * and the fields are public, so callers may also read and write them directly.
 */
package download.model;

import java.io.BufferedInputStream;
import java.io.File;
import java.util.Map;

public class DownloadRequest {

    public String url;

    public Map<String, String> headers;

    public boolean resumable;

    public float priority;

    public boolean enabled;

    public File targetFile;

    public String tag;

    public BufferedInputStream inputStream;

    public void setTargetFile(File targetFile) {
        this.targetFile = targetFile;
    }

    public String getTag() {
        return tag;
    }

    public BufferedInputStream getInputStream() {
        return inputStream;
    }

    public void setInputStream(BufferedInputStream inputStream) {
        this.inputStream = inputStream;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isResumable() {
        return resumable;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * No range is enforced, so any float is kept, including a negative value or NaN.
     */
    public void setPriority(float priority) {
        this.priority = priority;
    }

    public float getPriority() {
        return priority;
    }

    public void setResumable(boolean resumable) {
        this.resumable = resumable;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public String getUrl() {
        return url;
    }

    public File getTargetFile() {
        return targetFile;
    }

    public void setUrl(String url) {
        this.url = url;
    }
    /**
     * Stream source: url stays null here. headers is the caller's own map, so later changes to
     * that map show through getHeaders.
     */
    public DownloadRequest(BufferedInputStream inputStream, Map<String,String> headers, boolean resumable, float priority, boolean enabled, File targetFile, String tag){
        this.headers = headers;
        this.resumable = resumable;
        this.priority = priority;
        this.enabled = enabled;
        this.targetFile = targetFile;
        this.tag = tag;
        this.inputStream = inputStream;
    }
    /**
     * URL source: inputStream stays null until setInputStream is called.
     */
    public DownloadRequest(String url,Map<String,String> headers, boolean resumable, float priority, boolean enabled, File targetFile, String tag){
        this.url = url;
        this.headers = headers;
        this.resumable = resumable;
        this.priority = priority;
        this.enabled = enabled;
        this.targetFile = targetFile;
        this.tag = tag;
    }
}
