package TalnoLix.HardwareSpecific;

/**
 * Backend of opto-isolated inputs, each wired to a GPIO
 */
public class OptoIO extends RpiGpio {

    public String ReadOptoInput(String Channel) throws Exception {

        return GetOutputGPIORPiStatus(Channel);
    }
}
