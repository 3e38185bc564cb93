package com.lorrotra.house.keeper.utils.http.request;

/**
 * A POST: the params go in a form-encoded body.
 */
public class PostRequest extends BaseRequest<PostRequest> {

    /**
     * Params go form-encoded in the body, never into the url.
     */
    public PostRequest(String url) {
        super(url, "POST");
    }
}
