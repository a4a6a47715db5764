/*
 * Holds image-loader settings as private fields set to defaults: the default charset, default
 * config and processor factories, a single BrowserSecure security mode, empty transform and filter
 * arrays, and enabled set to true.
 */
package app.config;

import java.nio.charset.Charset;

import encoding.Charsets;

import processing.Filter;
import processing.ProcessorFactory;

import options.ConfigFactory;
import options.SecurityMode;
import options.Transform;

public class ImageLoaderConfig {
    private Charset charset = Charsets.DEFAULT;
    private ConfigFactory configFactory = ConfigFactory.defaultInstance();

    private ProcessorFactory processors = ProcessorFactory.defaultInstance();

    private SecurityMode[] securityModes = {SecurityMode.BrowserSecure};

    private Transform[] transforms = new Transform[0];

    private Filter[] filters = new Filter[0];

    private boolean enabled = true;

}
