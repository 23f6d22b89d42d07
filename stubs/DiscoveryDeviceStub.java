/*
 * Stand-in for a device on the network, not part of the app: it answers the app's discovery
 * query. It listens on UDP port 30303 at the loopback address given to it and answers each query
 * with its own lines (host, firmware, flh, serial), one datagram; other datagrams are ignored.
 *
 * Run it beside the app: java stubs/DiscoveryDeviceStub.java 127.0.0.2 my-device 1.0.4 FLH-1 SN-1234
 * and point the app's query at it with -Dtycon.discovery.host=127.0.0.2.
 */

package stubs;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class DiscoveryDeviceStub implements AutoCloseable {
  private static final int PORT = 30303;
  private static final String QUERY = "Discovery: Who is out there?";

  private final DatagramSocket socket;
  private final byte[] reply;

  public DiscoveryDeviceStub(String address, String... lines) throws SocketException {
    socket = new DatagramSocket(null);
    // The app binds the wildcard address on the same port.
    socket.setReuseAddress(true);
    socket.bind(new InetSocketAddress(address, PORT));
    reply = String.join("\r\n", lines).getBytes(StandardCharsets.UTF_8);
  }

  /** Answers queries on a background thread until closed. */
  public DiscoveryDeviceStub start() {
    Thread thread = new Thread(this::serve, "discovery-device-stub");
    thread.setDaemon(true);
    thread.start();
    return this;
  }

  private void serve() {
    byte[] buffer = new byte[512];
    while (!socket.isClosed()) {
      DatagramPacket query = new DatagramPacket(buffer, buffer.length);
      try {
        socket.receive(query);
        String text = new String(query.getData(), 0, query.getLength(), StandardCharsets.UTF_8);
        if (text.startsWith(QUERY)) {
          socket.send(new DatagramPacket(reply, reply.length, query.getSocketAddress()));
        }
      } catch (IOException e) {
        // Closed, or one datagram failed: the loop condition decides.
      }
    }
  }

  @Override
  public void close() {
    socket.close();
  }

  public static void main(String[] args) throws SocketException {
    if (args.length < 2) {
      System.err.println("usage: DiscoveryDeviceStub <loopback address> <line>...");
      System.exit(2);
    }
    new DiscoveryDeviceStub(args[0], Arrays.copyOfRange(args, 1, args.length)).serve();
  }
}
