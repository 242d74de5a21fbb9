/*
 * Holds five string values, jti, exp, ol, ty and pw, all given together to the constructor and
 * changeable later through setters.
 */
package com.belrolin.zipu.bean;

public class SaveHeader {
    private String jti;
    private String exp;
    private String ol;
    private String ty;
    private String pw;

    /**
     * Declaring this constructor leaves the class with no no-argument constructor, so every
     * instance needs all five values up front. null is accepted for any of them.
     */
    public SaveHeader(String jti, String exp, String ol, String ty, String pw) {
        this.jti = jti;
        this.exp = exp;
        this.ol = ol;
        this.ty = ty;
        this.pw = pw;
    }

    /**
     * Accessor names keep the field's lower-case first letter, e.g. getjti rather than getJti, so
     * callers must use these exact spellings.
     */
    public String getjti() {
        return jti;
    }

    public void setjti(String jti) {
        this.jti = jti;
    }


    public String getexp() {
        return exp;
    }

    public void setexp(String exp) {
        this.exp = exp;
    }

    public String getol() {
        return ol;
    }

    public void setol(String ol) {
        this.ol = ol;
    }

    public String getty() {
        return ty;
    }
    public void setty(String ty) {
        this.ty = ty;
    }

    public String getpw() {
        return pw;
    }

    public void setpw(String pw) {
        this.pw = pw;
    }
}
