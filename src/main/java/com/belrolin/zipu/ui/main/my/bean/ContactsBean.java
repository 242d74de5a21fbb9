/*
 * Holds a name and a phopo string, each with a getter and setter; the no-argument constructor
 * leaves both null until they are set.
 */
package com.belrolin.zipu.ui.main.my.bean;

public class ContactsBean {
    String  name;//被关注人的名字
    String  phopo;//被关注人的头像

    public  ContactsBean(){

    }

    public ContactsBean(String name, String phopo) {
        this.name = name;
        this.phopo = phopo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhopo() {
        return phopo;
    }

    public void setPhopo(String phopo) {
        this.phopo = phopo;
    }
}
