/*
 * Wraps a single hashtag string; getNumber and setNumber read and write that same hashtag field.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Model;

public class Obj_Hashtags {
    public String hashtag ;
//getter
    public String getNumber() {
        return hashtag;
    }
//setter
    public void setNumber(String number) {
        this.hashtag = number;
    }
}
