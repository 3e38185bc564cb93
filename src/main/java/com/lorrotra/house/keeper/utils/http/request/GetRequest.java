package com.lorrotra.house.keeper.utils.http.request;

/**
 * A GET: the params go in the query string.
 */
public class GetRequest extends BaseRequest<GetRequest> {

    /**
     * Params are appended to the url, after any query it already has.
     */
    public GetRequest(String url) {
        super(url, "GET");
    }
}
