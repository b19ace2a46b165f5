/*
 * A pair of download and upload rates in bytes per second, with value equality and a no-argument
 * constructor that yields a zero point.
 */
package app.model;

public final class TrafficPoint {
    public final double downloadBytesPerSec;

    public final double uploadBytesPerSec;

    public TrafficPoint(double downloadBytesPerSec, double uploadBytesPerSec) {
        this.downloadBytesPerSec = downloadBytesPerSec;
        this.uploadBytesPerSec = uploadBytesPerSec;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TrafficPoint)) {
            return false;
        }
        TrafficPoint other = (TrafficPoint) o;
        double otherDownload = other.downloadBytesPerSec;
        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0. This
        // matches Double.hashCode, so equal points hash alike.
        if (Double.compare(this.downloadBytesPerSec, otherDownload) != 0) {
            return false;
        }
        return Double.compare(this.uploadBytesPerSec, other.uploadBytesPerSec) == 0;
    }

    @Override
    public final int hashCode() {
        // Result is Double.hashCode(download) * 31 + Double.hashCode(upload).
        int downloadHash = Double.hashCode(this.downloadBytesPerSec) * 31;
        return Double.hashCode(this.uploadBytesPerSec) + downloadHash;
    }

    @Override
    public final String toString() {
        return "TrafficPoint(downloadBytesPerSec=" + this.downloadBytesPerSec + ", uploadBytesPerSec=" + this.uploadBytesPerSec + ")";
    }

    /**
     * new TrafficPoint() equals new TrafficPoint(0.0, 0.0).
     */
    public TrafficPoint() {
        this(0.0d, 0.0d);
    }
}
