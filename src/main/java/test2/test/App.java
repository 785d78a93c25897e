package test2.test;

import org.openqa.selenium.By;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.chrome.ChromeDriver;
import org.openqa.selenium.chrome.ChromeOptions;
import org.testng.TestListenerAdapter;
import org.testng.TestNG;
import org.testng.annotations.AfterClass;
import org.testng.annotations.BeforeMethod;
import org.testng.annotations.BeforeTest;
import org.testng.annotations.Test;

public class App {
        /**
         * One browser session shared by every test method; it is created in beforetest and ended
         * in close, so any method run outside that window sees null.
         */
        WebDriver driver;

        @BeforeTest
        private void beforetest(){
                // Selenium reads this property to find the chromedriver binary, so it must be set
                // before the ChromeDriver below is built.
                System.setProperty("webdriver.chrome.driver", "/usr/local/bin/chromedriver");
                ChromeOptions options = new ChromeOptions();
                // Headless mode lets Chrome run with no display attached.
                options.addArguments("--headless");
                // Chrome refuses to start as root unless its sandbox is off.
                options.addArguments("--no-sandbox");
                driver = new ChromeDriver(options);
                System.out.println("Before Test Annotation");
        }
        @BeforeMethod
        private void open(){
                // Each test method starts from a fresh load of the page served locally on port
                // 8880.
                driver.get("http://localhost:8880//");
                System.out.println("Before Method Annotation");
        }
        @Test(priority = 1)
        private void search(){
                // The test passes or fails on whether findElement finds a paragraph inside the
                // body, since it throws when nothing matches.
                driver.findElement(By.xpath("//body//p")).isDisplayed();
                System.out.println("Attribute is present ");
        }
        @AfterClass
        private void close(){
                System.out.println("After Class Annotation");
                driver.quit();
        }
        public static void main(String[] args){
                // The listener records each test's pass or fail result during the run.
                TestListenerAdapter tla = new TestListenerAdapter();
                TestNG testing = new TestNG();

                testing.setTestClasses(new Class[] { App.class });

                testing.addListener(tla);
                testing.run();
        }
}
