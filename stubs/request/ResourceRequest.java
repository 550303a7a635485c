package request;

import androidx.core.provider.FontRequest;

/** Stands for androidx.core.provider.FontRequest: holds the real request. */
public class ResourceRequest {
    public final FontRequest request;

    public ResourceRequest(FontRequest request) {
        this.request = request;
    }
}
