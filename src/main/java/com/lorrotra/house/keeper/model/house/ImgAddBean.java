/*
 * Filled only through setters before it is sent; the room id is text and each photo is a MyList
 * entry.
 */
package com.lorrotra.house.keeper.model.house;

import java.util.List;

/**
 * What roomImg/imgAdd stores: a room's whole photo list, each photo an address and a title.
 */
public class ImgAddBean {

    private String roomId;
    private List<MyList> list;

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setList(List<MyList> list) {
        this.list = list;
    }

    /**
     * Not static, so each MyList must be made from an ImgAddBean instance.
     */
    public class MyList {
        private String url;
        private String imgTitle;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getImgTitle() {
            return imgTitle;
        }

        public void setImgTitle(String imgTitle) {
            this.imgTitle = imgTitle;
        }
    }
}
