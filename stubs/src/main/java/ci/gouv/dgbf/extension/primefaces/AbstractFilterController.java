// Stands in for the extension library's base filter controller.
package ci.gouv.dgbf.extension.primefaces;

import lombok.Getter;
import lombok.SneakyThrows;

public abstract class AbstractFilterController<FILTER> extends AbstractController {

	final Class<FILTER> filterClass;

	@Getter protected FILTER filter;

	protected AbstractFilterController(Class<FILTER> filterClass) {
		this.filterClass = filterClass;
	}

	@Override
	@SneakyThrows
	protected void postConstruct() {
		super.postConstruct();
		filter = filterClass.getDeclaredConstructor().newInstance();
	}
}
