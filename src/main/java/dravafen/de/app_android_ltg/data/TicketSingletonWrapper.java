/*
 * Keeps one shared holder for the current Lotto and Eurojackpot tickets, so every caller that
 * fetches it through getInstance sees the same ticket references.
 */
package dravafen.de.app_android_ltg.data;

public class TicketSingletonWrapper {

	private static TicketSingletonWrapper iInstance;
	private LottoTicket iLottoTicket;
	private EurojackpotTicket iEurojackpotTicket;

	public LottoTicket getLottoTicket() {
		return iLottoTicket;
	}

	public void setLottoTicket(LottoTicket iLottoTicket) {
		this.iLottoTicket = iLottoTicket;
	}

	public EurojackpotTicket getEurojackpotTicket() {
		return iEurojackpotTicket;
	}

	public void setEurojackpotTicket(EurojackpotTicket iEurojackpotTicket) {
		this.iEurojackpotTicket = iEurojackpotTicket;
	}

	protected TicketSingletonWrapper()
	{
		// Prevent direct access
	}

	/**
	 * Creates the instance lazily on the first call, and every later call returns that same object
	 * with its stored tickets.
	 */
	public static TicketSingletonWrapper getInstance() {
		if (iInstance == null) {
			iInstance = new TicketSingletonWrapper();
		}
		return iInstance;
	}

}
