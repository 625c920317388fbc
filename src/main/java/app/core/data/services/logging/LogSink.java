/*
 * Contract for logging events, numeric codes and messages; EventLogger writes these calls and
 * DelegatingLogger forwards them.
 */
package app.core.data.services.logging;

import java.util.Map;

public interface LogSink {
   void logEventCode(int code);

   void logEvent(String event, Map<String, String> params);

   void logStatusCode(int code);

   void logErrorCode(int code);

   void send(String message);
}
