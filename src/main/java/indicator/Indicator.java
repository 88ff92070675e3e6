/*
 * Declares an ArgumentsProducer that can also be refreshed and given IndicatorSettings.
 */
package indicator;

import options.IndicatorSettings;

import producers.ArgumentsProducer;

public interface Indicator extends ArgumentsProducer {
    void refresh();

    void setIndicatorOptions(IndicatorSettings options);
}
