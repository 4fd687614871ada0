/*
 * Declares Inbound as an empty class with no fields or methods.
 */
package com.selredor.common.v2ray

class Inbound
