// Stand-in for the push SDK's received notification: c is the payload.
package com.onesignal;

public class ab {
    public Payload c = new Payload();

    public static class Payload {
        // d title, e message, i big-picture URL, k launch URL
        public String d, e, i, k;
    }
}
