/*
 * A read-only nesting of buildings and rooms: list holds the buildings, each MyList carries its
 * own rooms list, and a room is reached only through its building.
 */
package com.lorrotra.house.keeper.model.todo;

import java.util.List;

/**
 * The landlord's buildings, each with its rooms, as the room lists send them.
 */
public class HouseRoomBean {

    private List<MyList> list;

    public List<MyList> getList() {
        return list;
    }

    /** One building and its rooms. */
    public static class MyList {
        private String buildName;
        private int buildId;
        private List<Rooms> rooms;

        public String getBuildName() {
            return buildName;
        }

        public int getBuildId() {
            return buildId;
        }

        public List<Rooms> getRooms() {
            return rooms;
        }

        /** One room: its number, rent status, fee day, short-rent flag and tenant. */
        public static class Rooms {
            private String roomName;
            /**
             * No values for status or shortStu are defined here; callers compare the raw ints.
             */
            private int status;
            /**
             * roomId is the room's int key; roomName is a string and is not parsed.
             */
            private int roomId;
            private int feeSectionStart;
            private int shortStu;
            private String userName;
            /**
             * userNum is an int kept apart from userName; nothing here relates the two.
             */
            private int userNum;

            public String getRoomName() {
                return roomName;
            }

            public int getStatus() {
                return status;
            }

            public int getRoomId() {
                return roomId;
            }

            public int getFeeSectionStart() {
                return feeSectionStart;
            }

            public int getShortStu() {
                return shortStu;
            }

            public String getUserName() {
                return userName;
            }

            public int getUserNum() {
                return userNum;
            }
        }
    }
}
