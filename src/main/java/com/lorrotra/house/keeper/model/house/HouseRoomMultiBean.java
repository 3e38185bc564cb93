package com.lorrotra.house.keeper.model.house;

/**
 * One row of the house list: a building header (type 1, data a HouseRoomBean.MyList) or a room
 * (type 2, data a HouseRoomBean.MyList.Rooms).
 */
public class HouseRoomMultiBean {

    /**
     * type decides what data holds, with 1 for a building and 2 for a room.
     */
    private int type;
    /**
     * Cast this according to type. A HouseRoomMultiBean whose type and data do not match fails at
     * the cast.
     */
    private Object data;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
