/*
 * Each relay call hands its channel and value straight to the inherited RpiGpio method, so a relay
 * channel is addressed as a GPIO number.
 */
package TalnoLix.HardwareSpecific;

/**
 * Backend of relays, each driven by a GPIO
 */
public class Output extends RpiGpio {

    public void SetStatusRelay(String Channel, boolean Set) throws Exception {

        SetStatusGPIO(Channel, Set);
    }

    public void SetInvertRelay(String Channel) throws Exception {

        SetInvertGPIO(Channel);
    }

    public String GetOutputRelayRPiStatus(String Channel) throws Exception {

        return GetOutputGPIORPiStatus(Channel);
    }
}
