package com.cysalor.object.mongo;

/**
 * The Mongo server's answer to a single-user request; callers read only the HTTP status.
 */
public class MongoResponse {

    public String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
