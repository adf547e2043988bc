package com.cysalor.object.mongo;

import java.util.List;

/**
 * The Mongo server's answer to /api/user/getCandidateUsers: one Result per candidate user.
 */
public class MongoResponseList {

    public List<Result> result;

    public List<Result> getResult() {
        return result;
    }

    public void setResult(List<Result> result) {
        this.result = result;
    }
}
