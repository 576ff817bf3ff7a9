/*
 * Holds a code, a message and a DataBean. The DataBean contains UserInfoBean for profile fields,
 * UserDataBean for the style and taste strings, and three counters, num1, num2 and num3. Either
 * nested object is null when the reply omits it. Every int defaults to 0 when missing, so a gender
 * or counter of 0 cannot be told apart from an absent one.
 */
package com.velmevan.lovetaste.model;

/**
 * Reply of /userinfo/load: the profile, the saved tastes and the order counters.
 */
public class UserMessageBean {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private UserInfoBean userInfo;
        private UserDataBean userData;
        /**
         * These counters are told apart only by position, so using the wrong getter in a caller
         * shows a different number without any error.
         */
        private int num1;
        private int num2;
        private int num3;

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public UserDataBean getUserData() {
            return userData;
        }

        public int getNum1() {
            return num1;
        }

        public int getNum2() {
            return num2;
        }

        public int getNum3() {
            return num3;
        }

        public static class UserInfoBean {
            private String nickname;
            private String headImage;
            /**
             * registerSource, gender, ageGroup, professionId and hometown are int codes kept as
             * sent; of these, only professionId has readable text alongside it, in professionName.
             */
            private int registerSource;
            private int gender;
            private int ageGroup;
            private int professionId;
            private String professionName;
            private int hometown;

            public String getNickname() {
                return nickname;
            }

            public String getHeadImage() {
                return headImage;
            }

            public int getRegisterSource() {
                return registerSource;
            }

            public int getGender() {
                return gender;
            }

            public int getAgeGroup() {
                return ageGroup;
            }

            public int getProfessionId() {
                return professionId;
            }

            public String getProfessionName() {
                return professionName;
            }

            public int getHometown() {
                return hometown;
            }
        }

        public static class UserDataBean {
            /**
             * Each preference is one String, and the bean does not split or parse it.
             */
            private String foodStyle;
            private String foodTaste;

            public String getFoodStyle() {
                return foodStyle;
            }

            public String getFoodTaste() {
                return foodTaste;
            }
        }
    }
}
