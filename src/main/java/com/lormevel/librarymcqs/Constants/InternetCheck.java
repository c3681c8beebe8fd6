/*
 * Runs a DNS lookup for google.com on a new single-thread executor and blocks the caller for at
 * most timeOut milliseconds waiting for it. It reports connected only when an address comes back
 * in time. An unknown host makes the task return null, and an interrupt, a task failure or a
 * timeout leaves inetAddress null, so each of these reads as offline.
 */
package com.lormevel.librarymcqs.Constants;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The connection check the list screens hold privately: connected means google.com resolves
 * within timeOut milliseconds.
 */
public class InternetCheck {
    public static boolean internetConnectionAvailable(int timeOut) {
        InetAddress inetAddress = null;
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            Future<InetAddress> future = executor.submit(new Callable<InetAddress>() {
                @Override
                public InetAddress call() {
                    try {
                        return InetAddress.getByName("google.com");
                    } catch (UnknownHostException e) {
                        return null;
                    }
                }
            });
            // For example, with timeOut 1500 a lookup that needs two seconds throws
            // TimeoutException here, and the method returns false.
            inetAddress = future.get(timeOut, TimeUnit.MILLISECONDS);
            future.cancel(true);
        } catch (InterruptedException e) {
        } catch (ExecutionException e) {
        } catch (TimeoutException e) {
        }
        // Lets the lookup's thread end: now, or once a timed-out lookup returns.
        executor.shutdownNow();
        return inetAddress != null;
    }
}
