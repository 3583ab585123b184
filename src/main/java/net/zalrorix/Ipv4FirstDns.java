/*
 * Resolves a hostname through the system resolver and reorders the addresses so IPv4 entries come
 * before IPv6 ones, making OkHttp try IPv4 first. Empty names and a NullPointerException from the
 * resolver both surface as UnknownHostException.
 */
package net.zalrorix;

import android.text.TextUtils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;

public class Ipv4FirstDns implements Dns {

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        if (TextUtils.isEmpty(hostname)) {
            throw new UnknownHostException("hostname == null");
        }
        try {
            List<InetAddress> mInetAddressList = new ArrayList<>();

            InetAddress[] domains = InetAddress.getAllByName(hostname);
            for (InetAddress tempIp : domains) {

                if (tempIp instanceof Inet4Address) {
                    // Inserting at index 0 reverses the IPv4 addresses among themselves: [a4, b6,
                    // c4] becomes [c4, a4, b6], while IPv6 entries keep their order.
                    mInetAddressList.add(0, tempIp);
                } else {
                    mInetAddressList.add(tempIp);
                }
            }
            return mInetAddressList;
        } catch (NullPointerException e) {
            UnknownHostException unknownHostException =
                    new UnknownHostException("Brokeen system behaviour for...");
            unknownHostException.initCause(e);
            throw unknownHostException;
        }
    }
}
