/*
 * Outermost holder: results leads to artistmatches, which holds the Artist array.
 */
package com.cysalor.object.searchresults;

public class ResultsMaster {


    public Results results;

    public Results getResults() {
            return results;
        }

}
