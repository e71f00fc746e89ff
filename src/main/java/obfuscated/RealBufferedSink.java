package obfuscated;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ProtocolException;

/**
 * A {@link BufferedSink} that writes through a {@link Buffer} to a {@link Sink}.
 */
public final class RealBufferedSink implements BufferedSink {
    public final Buffer buffer;
    public final Sink sink;
    public boolean closed;

    /**
     * Starts with a fresh, empty Buffer.
     */
    public RealBufferedSink(Sink sink) {
        this(sink, new Buffer());
    }

    /**
     * Sink must be non-null; the buffer argument is used as given.
     */
    public RealBufferedSink(Sink sink, Buffer buffer) {
        if(sink == null) {
            throw new IllegalArgumentException("sink == null");
        } else {
            this.buffer = buffer;
            this.sink = sink;
        }
    }

    @Override
    public Buffer buffer() {
        return this.buffer;
    }

    @Override
    public void close() {
        // A second close does nothing.
        if(!this.closed) {
            Throwable thrown = null;

            try {
					// Pending bytes go out before the sink is closed, so they are not lost.
					if(this.buffer.size > 0L) {
						this.sink.write(this.buffer, this.buffer.size);
					}

            } catch (Throwable error) {
                thrown = error;
            }

            // Runs even if the write failed, so the sink is always closed.
            try {
                this.sink.close();
            } catch (Throwable error) {
                // Keeps the first failure; a later close error is dropped.
                if(null == thrown) {
                    thrown = error;
                }
            }

            // Set before rethrowing, so a failed close still counts as closed.
            this.closed = true;
            if(null != thrown) {
                Util.sneakyRethrow(thrown);
            }

        }
    }

    @Override
    public BufferedSink emit() {
        if(this.closed) {
            throw new IllegalStateException("closed");
        } else {
            long byteCount = this.buffer.size();
            // Skips the downstream write when nothing is buffered.
            if(byteCount > 0L) {
                this.sink.write(this.buffer, byteCount);
            }

            return this;
        }
    }

    @Override
    public BufferedSink emitCompleteSegments() {
        if(this.closed) {
            throw new IllegalStateException("closed");
        } else {
            // Writes only the count the buffer reports here, which may be less than its full size.
            long byteCount = this.buffer.N();
            if(byteCount > 0L) {
                this.sink.write(this.buffer, byteCount);
            }

            return this;
        }
    }

    @Override
    public Timeout timeout() {
        return this.sink.timeout();
    }

    @Override
    public void flush() throws IOException {
        if(this.closed) {
            throw new IllegalStateException("closed");
        } else {
					// Buffered bytes must reach the sink before it flushes, otherwise the flush
					// would miss them.
					if(this.buffer.size > 0L) {
						this.sink.write(this.buffer, this.buffer.size);
					}

            this.sink.flush();
        }
    }

    @Override
    public void write(Buffer source, long byteCount) {
        if(this.closed) {
            throw new IllegalStateException("closed");
        } else {
            // Append first, then emit, so small writes gather in the buffer.
            this.buffer.write(source, byteCount);
            this.emitCompleteSegments();
        }
    }

    @Override
    public long writeAll(Source source) throws EOFException, InterruptedIOException, ProtocolException, StreamResetException {
        if(source == null) {
            throw new IllegalArgumentException("source == null");
        } else {
            long totalBytesRead = 0L;

            while(true) {
                // Reads at most 2048 bytes per round. A read of -1 marks the end of the source,
                // and the total so far is returned.
                long readCount = source.read(this.buffer, 2048L);
                if(readCount == -1L) {
                    return totalBytesRead;
                }

                // Counts only bytes actually read, so an empty source returns 0.
                totalBytesRead += readCount;
								this.emitCompleteSegments();
            }
        }
    }

    @Override
    public BufferedSink write(byte[] source) {
        if(this.closed) {
            throw new IllegalStateException("closed");
        } else {
						this.buffer.b0(source);
							this.emitCompleteSegments();
            return this;
        }
    }

    @Override
    public BufferedSink write(byte[] source, int offset, int byteCount) {
        if(this.closed) {
            throw new IllegalStateException("closed");
        } else {
						this.buffer.c0(source, offset, byteCount);
							this.emitCompleteSegments();
            return this;
        }
    }

    @Override
    public BufferedSink writeByte(int value) {
        if(this.closed) {
            throw new IllegalStateException("closed");
        } else {
						this.buffer.d0(value);
							this.emitCompleteSegments();
            return this;
        }
    }

    @Override
    public BufferedSink writeByteString(ByteString byteString) {
        if(this.closed) {
            throw new IllegalStateException("closed");
        } else {
						this.buffer.a0(byteString);
							this.emitCompleteSegments();
            return this;
        }
    }

    @Override
    public BufferedSink writeDecimalLong(long value) {
        if(this.closed) {
            throw new IllegalStateException("closed");
        } else {
						this.buffer.e0(value);
							this.emitCompleteSegments();
            return this;
        }
    }

    @Override
    public BufferedSink writeInt(int value) {
        if(this.closed) {
            throw new IllegalStateException("closed");
        } else {
						this.buffer.g0(value);
							this.emitCompleteSegments();
            return this;
        }
    }

    @Override
    public BufferedSink writeLong(long value) {
        if(this.closed) {
            throw new IllegalStateException("closed");
        } else {
						this.buffer.f0(value);
							return emitCompleteSegments();
        }
    }

    @Override
    public BufferedSink writeShort(int value) {
        if(this.closed) {
            throw new IllegalStateException("closed");
        } else {
						this.buffer.h0(value);
							this.emitCompleteSegments();
            return this;
        }
    }

    @Override
    public BufferedSink writeUtf8(String text) {
        if(this.closed) {
            throw new IllegalStateException("closed");
        } else {
						this.buffer.writeUtf8(text);
							return emitCompleteSegments();
        }
    }

    @Override
    public String toString() {
        return "buffer(" + this.sink + ")";
    }
}
