/*
 * Receives the result of an Android DnsResolver query and passes it into a libbox ExchangeContext,
 * then releases a latch for the thread waiting on the query. A good answer becomes one string of
 * host addresses. A failed answer becomes an error or errno code, and every path ends with the
 * latch counted down.
 */
package app.gateway;

import android.net.DnsResolver;
import android.system.ErrnoException;

import io.nekohasekai.libbox.ExchangeContext;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;

public final class DnsAnswerCallback implements DnsResolver.Callback {
    public final ExchangeContext context;
    public final CountDownLatch latch;

    public DnsAnswerCallback(ExchangeContext context, CountDownLatch countDownLatch) {
        this.context = context;
        this.latch = countDownLatch;
    }

    @Override
    public final void onAnswer(Object answer, int rcode) {
        // The answer is treated as a collection of InetAddress values.
        Collection collection = (Collection) answer;
        if (rcode != 0) {
            // A non-zero rcode is passed on as is, and the addresses are then ignored.
            this.context.errorCode(rcode);
        } else {
            ExchangeContext exchangeContext = this.context;
            Iterable iterable = (Iterable) collection;
            ArrayList addresses = new ArrayList();
            Iterator iterator = iterable.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                String hostAddress = ((InetAddress) iterator.next()).getHostAddress();
                // Drop the scope id suffix ("%iface") of link-local addresses
                String address = hostAddress != null ? K1.p_2.F0(hostAddress, '%') : null;
                if (address != null) {
                    addresses.add(address);
                }
            }
            // The kept addresses are joined with "\n" as separator, so two answers become
            // "addr1\naddr2" and an empty answer gives an empty string.
            exchangeContext.success(p1.l_2.Q0(addresses, "\n", null, null, null, 62));
        }
        // The countdown runs on both the success path and the rcode path, so the waiting caller is
        // never left blocked by this method.
        this.latch.countDown();
    }

    @Override
    public final void onError(DnsResolver.DnsException dnsException) {
        Throwable cause = dnsException.getCause();
        ErrnoException errnoException = cause instanceof ErrnoException ? (ErrnoException) cause : null;
        // Only an ErrnoException cause gives an errno. Any other cause, or none, falls to the
        // fixed code 2 below.
        Integer errno = errnoException != null ? Integer.valueOf(errnoException.errno) : null;
        ExchangeContext exchangeContext = this.context;
        if (errno != null) {
            exchangeContext.errnoCode(errno.intValue());
        } else {
            exchangeContext.errorCode(2);
        }
        // As in onAnswer, the latch is released after the context has been told the outcome.
        this.latch.countDown();
    }
}
