/*
 * Nests six empty classes under StreamSettings; none holds fields or methods.
 */
package com.selredor.common.v2ray

class StreamSettings {
    class TCPSettings

    class KCPSettings

    class WSSettings

    class HTTPSettings

    class DSSettings

    class QUICSettings
}
