/*
 * Envelope that HoCallback fills from a JSON reply, keeping the raw text beside the parsed data.
 */
package ys.core.http;

public class HoBaseResponse<T> {

    public String code = "";
    public String msg = "";
    public boolean success = false;

    /**
     * 商家状态
     */
    public int shopStatus;

    public String rawData;
    public T data;
}
