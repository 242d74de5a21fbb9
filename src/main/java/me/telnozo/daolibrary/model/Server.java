/*
 * Plain data holder for one server's settings: an id plus eight String fields for addresses, a
 * name, a certificate and an update URL, each with a getter and setter. Nothing here validates or
 * derives values, and toString prints every field except id.
 */
package me.telnozo.daolibrary.model;

public class Server {
    /**
     * Boxed Long, null until the full constructor or setId sets it.
     */
    private Long id;
    /**
     * The address fields are free-form Strings; this class does not check their format.
     */
    private String interfaceIp;
    private String noticeDetailIp;
    private String webrtcIp;
    private String websocketIp;
    private String serverName;
    private String interfaceCloudIp;

    /**
     * Stored as a plain String like the other fields; no parsing or checking happens here.
     */
    private String certificate;
    private String appUpdateUrl;

    /**
     * Argument order is id, four address fields, serverName, interfaceCloudIp, certificate,
     * appUpdateUrl; since eight of them are Strings, swapping two adjacent arguments still
     * compiles.
     */
    public Server(Long id, String interfaceIp, String noticeDetailIp,
                  String webrtcIp, String websocketIp, String serverName,
                  String interfaceCloudIp, String certificate, String appUpdateUrl) {
        this.id = id;
        this.interfaceIp = interfaceIp;
        this.noticeDetailIp = noticeDetailIp;
        this.webrtcIp = webrtcIp;
        this.websocketIp = websocketIp;
        this.serverName = serverName;
        this.interfaceCloudIp = interfaceCloudIp;
        this.certificate = certificate;
        this.appUpdateUrl = appUpdateUrl;
    }

    /**
     * Leaves every field null.
     */
    public Server() {
    }

    public String getInterfaceIp() {
        return interfaceIp;
    }

    public void setInterfaceIp(String interfaceIp) {
        this.interfaceIp = interfaceIp;
    }

    public String getNoticeDetailIp() {
        return noticeDetailIp;
    }

    public void setNoticeDetailIp(String noticeDetailIp) {
        this.noticeDetailIp = noticeDetailIp;
    }

    public String getWebrtcIp() {
        return webrtcIp;
    }

    public void setWebrtcIp(String webrtcIp) {
        this.webrtcIp = webrtcIp;
    }

    public String getWebsocketIp() {
        return websocketIp;
    }

    public void setWebsocketIp(String websocketIp) {
        this.websocketIp = websocketIp;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    @Override
    public String toString() {
        // Omits id, so two servers with equal settings print the same text.
        return "Server{" +
                "interfaceIp='" + interfaceIp + '\'' +
                ", noticeDetailIp='" + noticeDetailIp + '\'' +
                ", webrtcIp='" + webrtcIp + '\'' +
                ", websocketIp='" + websocketIp + '\'' +
                ", serverName='" + serverName + '\'' +
                ", interfaceCloudIp='" + interfaceCloudIp + '\'' +
                ", certificate='" + certificate + '\'' +
                ", appUpdateUrl='" + appUpdateUrl + '\'' +
                '}';
    }

    public String getInterfaceCloudIp() {
        return interfaceCloudIp;
    }

    public void setInterfaceCloudIp(String interfaceCloudIp) {
        this.interfaceCloudIp = interfaceCloudIp;
    }

    public String getCertificate() {
        return certificate;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public String getAppUpdateUrl() {
        return appUpdateUrl;
    }

    public void setAppUpdateUrl(String appUpdateUrl) {
        this.appUpdateUrl = appUpdateUrl;
    }
}
