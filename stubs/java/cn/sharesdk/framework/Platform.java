/* Stand-in for ShareSDK's Platform (share service): a type only; no share platform exists here. */
package cn.sharesdk.framework;

public abstract class Platform {
}
